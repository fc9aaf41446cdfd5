package lib.page.core;

import androidx.annotation.RestrictTo;

/**
 * File formats, each with its file extension.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum ExportFormat {
    /**
     * JSON file.
     */
    JSON(".json"),

    /**
     * ZIP file.
     */
    ZIP(".zip");

    public final String extension;

    ExportFormat(String extension) {
        this.extension = extension;
    }

    /**
     * Returns the extension, so string concatenation gives ".json" or ".zip" rather than the
     * constant name.
     */
    @Override
    public final String toString() {
        return this.extension;
    }
}
