package app.crypto;

import java.io.File;

/**
 * Resolves a name to a file.
 */
interface FileLocator
{
    /**
     * Returns a {@link File} for the named resource.
     *
     * @param   name  the name of the desired file.
     *
     * @return  A {@link File} for the desired file.
     */
    File locate(String name);
}
