package com.teldelio.filemanager;

/**
 * Enumeration used to represent what action a file operation needs to
 * perform.
 */
enum FileOperation
{
	/**
	 * Ordinals follow declaration order, so reordering changes ordinal() and values().
	 */
	MOVE,
	COPY,
	EXTRACT
}
