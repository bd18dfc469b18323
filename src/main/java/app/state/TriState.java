/*
 * Three-valued switch state: on, off, or neither.
 */
package app.state;

public enum TriState {On, Off, Indeterminate,}
