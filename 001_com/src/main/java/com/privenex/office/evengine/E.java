package com.privenex.office.evengine;

/**
 * Engine constant groups. The classes that take part in the engine implement the groups they
 * use; the code names no constant of them, so they carry none.
 */
public interface E
{
	public interface EDVA_PAGE_INFO_TYPE {}
	public interface EV_DOCEXTENSION_TYPE {}
	public interface EV_DOCTYPE {}
	public interface EV_GUI_EVENT {}
}
