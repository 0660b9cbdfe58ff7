/*
 * StatFs that queries the hashed location of the given path; each override only defers to the
 * superclass.
 */
package com.teldelio.safeguard.fs;

import android.os.StatFs;

public class SGStatFs extends StatFs {

	public SGStatFs(String path) {
		super(PathTransform.getHashedPath(path));
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public int getAvailableBlocks() {
		return super.getAvailableBlocks();
	}

	@Override
	public int getBlockCount() {
		return super.getBlockCount();
	}

	@Override
	public int getBlockSize() {
		return super.getBlockSize();
	}

	@Override
	public int getFreeBlocks() {
		return super.getFreeBlocks();
	}

	@Override
	public void restat(String path) {
		super.restat(path);
	}

}
