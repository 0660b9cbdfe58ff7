package ixmeto;

import java.util.EventListener;

/**
 * IxmeTo Certmgr class interface.
 */
public interface CertmgrEventListener extends EventListener
{

}
