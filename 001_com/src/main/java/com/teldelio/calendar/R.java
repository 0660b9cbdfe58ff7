package com.teldelio.calendar;

public final class R {
}
