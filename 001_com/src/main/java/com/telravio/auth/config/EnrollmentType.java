package com.telravio.auth.config;

/**
 * States representing the enrollment modes.
 */
public enum EnrollmentType {
    /**
     * indicates the application is not enrolled
     */
	NOT_ENROLLED(0),
	/**
	 * indicates the application is enrolled in MDM
	 */
	MDM_ENROLLED(1),
	/**
	 * indicates the application is enrolled in Single Sign On mode
	 */
	SSO_ENROLLED(2);

    /**
     * Config lookups match on ordinal, not on this field, so the constant order must stay equal to
     * these values.
     */
    private int value;

	private EnrollmentType(int val) {
		value = val;
	}

}
