package com.teldelio.exchange;

public final class R {
}
