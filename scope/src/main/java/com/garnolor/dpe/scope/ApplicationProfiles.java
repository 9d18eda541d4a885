package com.garnolor.dpe.scope;

import lombok.experimental.UtilityClass;

/**
 * Set of spring profiles defined in DPE.
 *
 */
@UtilityClass
public class ApplicationProfiles {

    /**
     * Spring profile name; the string value must match exactly wherever the profile is activated.
     */
    public static final String NO_DPM_REGISTRATION = "NO_DPM_REGISTRATION";


}
