package com.teldelio.browser;

public final class R {
}
