/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.teldelio.resources;

public final class AppResourceRoot {
}
