/*
 * Holds the edited event's id, start and end for saved state, with -1 meaning unset.
 */
package com.teldelio.calendar.event;

import java.io.Serializable;

class EditEventFragment$EventBundle implements Serializable
{
    private static final long serialVersionUID = 1L;
    long end = -1L;
    long id = -1L;
    long start = -1L;
}
