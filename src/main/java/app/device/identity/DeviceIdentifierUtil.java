package app.device.identity;

import app.util.text.StringFormatter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.core.TaggedLogger;

import app.util.json.StringUtils;

import app.tracker.core.TrackerInstanceHolder;

/**
 * Utility class for device identifier checks.
 */
public final class DeviceIdentifierUtil {
    
    /**
     * Checks the signing certificates of a package against an expected signature.
     *
     * @param context     The device context. Typically the application context.
     * @param packageName The package name whose signatures are checked.
     * @param value       The expected signature in char string form. A blank value accepts any signed package.
     * @return Whether the package has signatures and, if a value is given, one of them matches it.
     */
    public static boolean verifySignature(@NonNull final Context context, @NonNull final String packageName, @Nullable final String value) {
        
        // Any failure, including a package that is not installed, falls through to false.
        try {
            
            Signature[] array;
            
            // VersionCodes.TIRAMISU
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                
                // From API 33 the PackageInfoFlags overload is used, since the int flag overload
                // is deprecated there.
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES)).signingInfo;
                
                if (signingInfo == null) {
                    
                    array = null;
                    
                } else {
                    
                    // The history includes earlier certificates of a rotated key, so a match on a
                    // past certificate also passes.
                    array = signingInfo.getSigningCertificateHistory();
                }
                
                // VersionCodes.P
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                
                if (signingInfo == null) {
                    
                    array = null;
                    
                } else {
                    
                    array = signingInfo.getSigningCertificateHistory();
                }
                
                // Below VersionCodes.P
            } else {
                
                // Below API 28 only the older GET_SIGNATURES field is available.
                @SuppressWarnings("deprecation")
                final Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                
                array = signatures;
            }
            
            if (array == null) {
                
                // Missing signing info is treated as no signatures, so the check fails.
                array = new Signature[0];
            }
            
            if (array.length < 1) {
                
                return false;
            }
            
            if (StringUtils.isBlank(value)) {
                
                return true;
            }
            
            for (final Signature signature : array) {
                
                // toCharsString gives the signature bytes as lowercase hex, and the comparison is
                // exact, so the expected value must use that same form.
                if (value.equals(signature.toCharsString())) {
                    
                    return true;
                }
            }
            
        } catch (final Throwable ignored) {
        }
        
        return false;
    }
    
    /**
     * Validate a custom identifier value.
     *
     * @param value        Value to validate.
     * @param allowNull    Rule on whether {@code value} can be {@code null}.
     * @param logger       {@link TaggedLogger} object and scoping tag.
     * @param registerName Name of the parameter being validated.
     * @return The value, truncated to 256 characters, or {@code null} if it is blank. Failure triggers log triage.
     */
    @Nullable
    public static String validateCustomIdentifier(
            @Nullable final String value,
            final boolean allowNull,
            @NonNull final TaggedLogger logger,
            @NonNull final String registerName
    ) {
        
        // A blank value is treated as absent.
        String out = StringUtils.isBlank(value) ? null : value;
        
        // A null value passes only when allowNull is set, and then it is returned as null without
        // logging.
        if (allowNull || out != null) {
            
            // Only values over 256 characters are cut: a 300 character value keeps its first 256
            // and logs a warning.
            if (out != null && out.length() > 256) {
                
                out = out.substring(0, 256);
                
                final String message = StringFormatter.concat("registerCustomDeviceIdentifier parameter '", registerName, "' exceeds maximum length of 256 and will be truncated");
                
                logger.logger.log(logger.tag, Log.WARN, logger.prefix, message);
            }
            
        } else {
            
            // A failed value logs and returns null, the same result as an allowed blank value, so
            // callers cannot tell the two apart from the return value.
            TrackerInstanceHolder.logParameterFailure(logger, "registerCustomDeviceIdentifier", registerName);
            
            out = null;
        }
        
        return out;
    }
}
