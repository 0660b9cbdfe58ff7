/*
 * Maps algorithm names to dotted object identifiers through one fixed table and a linear lookup.
 * resolveOid returns the OID of the first entry whose name matches exactly, and returns any other
 * string unchanged, so callers may pass either a name or an OID.
 */
package app.crypto;

/**
 * Contains data mapping an algorithm name to an OID string.
 */
class AlgorithmEntry {

    /**
     * Several names share one OID, so the RC2 variants, and the AES-128 names and plain AES,
     * cannot be told apart after resolving. SmimeMessageGenerator.setAlgorithm therefore reads the
     * key size from the name before it calls resolveOid. Matching is case-sensitive, which is why
     * that caller upper-cases the name first.
     */
    private static final AlgorithmEntry[] ALGORITHMS = {
        new AlgorithmEntry("RC2", "1.2.840.113549.3.2"),
        new AlgorithmEntry("RC2CBC40", "1.2.840.113549.3.2"),
        new AlgorithmEntry("RC2CBC64", "1.2.840.113549.3.2"),
        new AlgorithmEntry("RC2CBC128", "1.2.840.113549.3.2"),
        new AlgorithmEntry("SHA1", "1.3.14.3.2.26"),
        new AlgorithmEntry("MD2", "1.2.840.113549.2.2"),
        new AlgorithmEntry("MD5", "1.2.840.113549.2.5"),

        new AlgorithmEntry("MD2RSA", "1.2.840.113549.1.1.2"),
        new AlgorithmEntry("MD4RSA", "1.2.840.113549.1.1.3"),
        new AlgorithmEntry("MD5RSA", "1.2.840.113549.1.1.4"),
        new AlgorithmEntry("SHA1RSA", "1.2.840.113549.1.1.5"),
        new AlgorithmEntry("RC2CBC", "1.2.840.113549.3.2"),
        new AlgorithmEntry("RC4", "1.2.840.113549.3.4"),
        new AlgorithmEntry("DES", "1.3.14.3.2.7"),
        new AlgorithmEntry("3DES", "1.2.840.113549.3.7"),
        new AlgorithmEntry("DESCBC", "1.3.14.3.2.7"),
        new AlgorithmEntry("3DESCBC", "1.2.840.113549.3.7"),
        new AlgorithmEntry("DES_EDE3_CBC", "1.2.840.113549.3.7"),
        new AlgorithmEntry("AES", "2.16.840.1.101.3.4.1.2"),
        new AlgorithmEntry("AESCBC128", "2.16.840.1.101.3.4.1.2"),
        new AlgorithmEntry("AESCBC192", "2.16.840.1.101.3.4.1.22"),
        new AlgorithmEntry("AESCBC256", "2.16.840.1.101.3.4.1.42"),
        new AlgorithmEntry("SHA256", "2.16.840.1.101.3.4.2.1"),
        new AlgorithmEntry("SHA-256", "2.16.840.1.101.3.4.2.1"),
        new AlgorithmEntry("SHA384", "2.16.840.1.101.3.4.2.2"),
        new AlgorithmEntry("SHA-384", "2.16.840.1.101.3.4.2.2"),
        new AlgorithmEntry("SHA512", "2.16.840.1.101.3.4.2.3"),
        new AlgorithmEntry("SHA-512", "2.16.840.1.101.3.4.2.3"),
        new AlgorithmEntry("SHA224", "2.16.840.1.101.3.4.2.4"),
        new AlgorithmEntry("SHA-224", "2.16.840.1.101.3.4.2.4")
    };
    
    public String name = "";
    public String oid = "";

    /**
     * Creates a new AlgorithmEntry.
     *
     * @param name The algorithm name.
     * @param oid The algorithm object ID.
     */
    public AlgorithmEntry(String name, String oid) {
        this.name = name;
        this.oid = oid;
    }    
    
    /**
     * Resolves a name to an OID.
     * 
     * @param name The algorithm name.
     * @return The OID of the algorithm.
     */
    static String resolveOid(String name) {
        // Null and empty names are returned as given rather than looked up.
        if (name == null || name.length() <= 0) return name;
        
        // The default result is the input itself, so an unknown name or an OID passes through:
        // "SHA-256" becomes "2.16.840.1.101.3.4.2.1", while "1.2.3" comes back as "1.2.3".
        String oid = name;
        for (int i = 0; i < ALGORITHMS.length; i++) {
            if (name.equals(ALGORITHMS[i].name)) {
                oid = ALGORITHMS[i].oid;
                break;
            }
        }
        return oid;
    }
}
