/*
 * Holds the mutable static company selection; with the preset last constant,
 * B2BConfig.useLicense() returns false.
 */
package com.privenex.porting;

public class PLProject
{
	public static PLProject$eCOMPANY COMPANY = PLProject$eCOMPANY.Teldelio; 
}
