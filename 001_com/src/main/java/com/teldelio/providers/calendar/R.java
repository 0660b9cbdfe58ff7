package com.teldelio.providers.calendar;

public final class R {
}
