package unnamed;

/**
 * Licences offered for an uploaded image, in the order of ExplorerConstants.licenseNames.
 */
public enum LicenseType {
    /**
     * The ordinal order must match ExplorerConstants.licenseNames. Reordering changes which name
     * each licence shows.
     */
    CC_BY_SA_4_0,
    CC_BY_4_0,
    CC0
}
