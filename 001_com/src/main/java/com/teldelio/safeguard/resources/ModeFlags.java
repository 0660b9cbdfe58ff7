/*
 * An empty final class that declares no constants or methods.
 */
package com.teldelio.safeguard.resources;

public final class ModeFlags
{
}
