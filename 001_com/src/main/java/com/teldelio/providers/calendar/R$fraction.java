/*
 * Holds two Android fraction resource ids, which Resources.getFraction resolves against a base and
 * parent base.
 */
package com.teldelio.providers.calendar;

public final class R$fraction {
        public static final int tab_height_screen_width_percentage = 2131820545;
        public static final int tab_width_screen_width_percentage = 2131820544;

        public R$fraction() {
            super();
        }
    }
