/*
 * Groups the enums for zoom steps, scroll actions, page moves, search direction and search
 * outcomes; CallBack.POV_cbSearchResult takes TYPE_RESULT_SEARCH.
 */
package com.privenex.viewer;

public class IValue
{
	public enum TYPE_ZOOM {
	    SET,
	    CONTINUE,
	    END;
	}

	public enum TYPE_ACTION_SCROLL {
	    DOWN,
	    MOVE,
	    UP;
	}

	public enum TYPE_MOVE {
	    PREV,
	    NEXT,
	    SET;
	}

	public enum TYPE_SEARCH {
	    FORWARD,
	    BACKWARD,
	    END;
	}

	public enum TYPE_RESULT_SEARCH {
	    SUCCESS,
	    FAIL,
	    NOSEARCH,
	    END;
	}
}
