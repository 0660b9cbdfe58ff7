package com.teldelio.email;

public final class R {
}
