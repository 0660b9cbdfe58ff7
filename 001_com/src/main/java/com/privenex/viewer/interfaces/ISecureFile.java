package com.privenex.viewer.interfaces;

/**
 * Callers are expected to call prepareFileTransfer before reading a path and endFileTransfer
 * afterwards.
 */
public interface ISecureFile
{
	// Start 파일에 대한 접근 가능상태인지 체크 및 준비
	public int 	prepareFileTransfer( String filepath );
	// Stop
	public void endFileTransfer( String filepath );
	// File Read 전송 방식
	public byte[] readFileData( String filepath );
}
