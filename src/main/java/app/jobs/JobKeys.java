/*
 * Holds string keys that name job groups, single jobs and dependencies, plus a fixed list of
 * further job names, and has no behaviour of its own. Each constant's value is its field name with
 * the first letter capitalised, with "Job" put in front unless the name already starts with job or
 * dependency. For example, setConsentState gives "JobSetConsentState", groupSleep gives
 * "JobGroupSleep" and jobPayload gives "JobPayload".
 */
package app.jobs;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Every String field here is a compile-time constant, so other classes take in the value itself,
 * and an edited value reaches them only once they are recompiled.
 */
public final class JobKeys {
    // region Groups
    public static final @NonNull String groupPublicApiPriority = "JobGroupPublicApiPriority";
    public static final @NonNull String groupPublicApiSetters = "JobGroupPublicApiSetters";
    public static final @NonNull String groupSleep = "JobGroupSleep";
    public static final @NonNull String groupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";
    public static final @NonNull String groupMelsaRixBase = "JobGroupMelsaRixBase";
    // endregion

    // region Jobs & Groups
    public static final @NonNull String executeAdvancedInstruction = "JobExecuteAdvancedInstruction";
    /**
     * Only the value matters when these keys are compared as strings, so renaming a field keeps
     * the key the same, while editing a value breaks the naming rule and any code that holds the
     * old literal.
     */
    public static final @NonNull String registerDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";
    public static final @NonNull String registerDeeplinkWrapperDomain = "JobRegisterDeeplinkWrapperDomain";
    public static final @NonNull String registerCustomIdentifier = "JobRegisterCustomIdentifier";
    public static final @NonNull String registerCustomValue = "JobRegisterCustomValue";
    public static final @NonNull String registerIdentityLink = "JobRegisterIdentityLink";
    public static final @NonNull String setAppLimitAdTracking = "JobSetAppLimitAdTracking";
    public static final @NonNull String setConsentState = "JobSetConsentState";
    public static final @NonNull String updatePrivacyProfile = "JobUpdatePrivacyProfile";
    public static final @NonNull String retrieveInstallAttribution = "JobRetrieveInstallAttribution";
    public static final @NonNull String processStandardDeeplink = "JobProcessStandardDeeplink";
    public static final @NonNull String jobPayload = "JobPayload";
    public static final @NonNull String jobLanleNia = "JobLanleNia";
    // endregion

    // region Dependencies
    public static final @NonNull String dependencyHostSleep = "DependencyHostSleep";
    /**
     * Dependency values carry no Job prefix because their field names already start with
     * dependency, so dependencyRateLimit gives "DependencyRateLimit".
     */
    public static final @NonNull String dependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";
    public static final @NonNull String dependencyAttributionWait = "DependencyAttributionWait";
    public static final @NonNull String dependencyPostInstallReady = "DependencyPostInstallReady";
    public static final @NonNull String dependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";
    public static final @NonNull String dependencyRateLimit = "DependencyRateLimit";
    public static final @NonNull String dependencyInstallTrackingWait = "DependencyInstallTrackingWait";
    public static final @NonNull String dependencyClickTrackingWait = "DependencyClickTrackingWait";
    public static final @NonNull String dependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";
    /**
     * jobNames below is built with Arrays.asList, so it has a fixed size: set replaces an entry in
     * place, but add or remove throw UnsupportedOperationException. None of its 22 entries repeats
     * a constant above.
     */
    public static final @NonNull String dependencyIdentity = "DependencyIdentity";
    // endregion

    // region Metadata
    public static final @NonNull List<String> jobNames = Arrays.asList(
            "JobInit", "JobInitCompleted",
            "JobBackFillPayloads",
            "JobDorriVel",
            "JobGoogleAdvertisingId", "JobSamsungCloudAdvertisingId", "JobGoogleAppSetId", "JobAmazonAdvertisingId",
            "JobObvoFen", "JobHuaweiAdvertisingId",
            "JobSamsungReferrer",
            "JobMetaAttributionId", "JobMetaReferrer",
            "JobInstall", "JobUpdateInstall",
            "JobUpdatePush",
            "JobMelsaRixClicks", "JobMelsaRixUpdates", "JobMelsaRixTokens", "JobMelsaRixIdentityLinks", "JobMelsaRixSessions", "JobMelsaRixEvents"
    );
    // endregion
}
