package com.privenex.viewer.interfaces;

/**
 * Plain holder with public mutable fields; nothing here copies or checks them.
 */
public class UserConfig {

	public String 		licenseKey;
	public String[] 	fontPathes;		// 폰트 읽을 폴더를 지정해준다.

}
