/*
 * Stands in for that part of App Inventor's runtime: EventDispatcher, which keeps, per form, the
 * component names registered for each event and hands a fired event to the form.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    namesFor(dispatcher, eventName).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    namesFor(dispatcher, eventName).remove(componentName);
  }

  /**
   * Called by a component when one of its events fires: the form gets the event once for each name
   * registered for it, and keeps only the one that names this component.
   */
  public static void dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName, Object... args)
  {
    // A copy, because the form may unregister a name while we walk them
    for (String componentName : new ArrayList<>(namesFor(dispatcher, eventName)))
      dispatcher.dispatchEvent(component, componentName, eventName, args);
  }

  /**
   * The name that an event's handler is bound under, for example Button3$Click.
   */
  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }

  private static Set<String> namesFor(HandlesEventDispatching dispatcher, String eventName)
  {
    return registrations.computeIfAbsent(dispatcher, key -> new HashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>());
  }
}
