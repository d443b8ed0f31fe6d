/*
 * An empty marker event posted on the event bus that carries no data.
 */
package com.elsanor.mobifitnessdemo.event;

public class ClearTaskStackEvent {
}
