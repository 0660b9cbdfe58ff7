/*
 * Decides per-company behaviour from the static PLProject.COMPANY value, which is read on every
 * call, so a change to COMPANY takes effect on the next call.
 */
package com.privenex.porting;

/**
 * 
 * 특정 기능별로 각 Company 별로 처리해야 하는 별도의 부분이 있을 경우 이를 일기 쉽게 하기 위해 해당 클래스를 사용한다.
 *
 */
public class B2BConfig
{
	static public boolean useLicense()
	{
		boolean bLicense = true;
		
		switch( PLProject.COMPANY )
		{
			// The three named company constants fall through to turn licensing off; DEFAULT_SDK
			// and any other value keep the default of true.
			case AsdeqLabs:
			case MobilityLab:
			case Teldelio:
			bLicense = false;
			break;
			
			default:
			break;
		}
		
		return bLicense;
	}
}
