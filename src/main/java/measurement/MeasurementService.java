/*
 * Declares fifteen operations of an interface that extends IInterface, covering events, user
 * properties and app identifiers. Eleven of them take a b7_2 as their last parameter. The other
 * four identify their target by strings alone.
 */
package measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import measurement.b7_2;
import measurement.b_2;
import measurement.r_2;
import measurement.w6_2;

public interface MeasurementService extends IInterface
{
    void registerReceiver(r_2 event, b7_2 appMetadata);

    List<b_2> getConditionalUserPropertiesFor(String s, String s2, b7_2 appMetadata);

    /**
     * Looks properties up by app id and origin strings instead of a b7_2, unlike the variant
     * above.
     */
    List<b_2> getConditionalUserProperties(String appId, String origin, String conditionalUserPropertyName);

    void setUserProperty(w6_2 userAttribute, b7_2 appMetadata);

    void setConditionalUserProperty(b_2 conditionalUserProperty, b7_2 appMetadata);

    /**
     * Differs from getUserProperties in taking an app id string and an extra name filter instead
     * of a b7_2.
     */
    List<w6_2> getUserPropertiesAll(String appId, String origin, String conditionalUserPropertyName, boolean includeInternal);

    List<w6_2> getUserProperties(String s, String s2, boolean z, b7_2 appMetadata);

    void logEventAtTime(long timestamp, String s, String s2, String s3);

    void resetData(b7_2 appMetadata);

    void startInternal(b7_2 appMetadata);

    void logEventBundle(Bundle bundle, b7_2 appMetadata);

    void performAction(b7_2 appMetadata);

    byte[] getBytesForRequest(r_2 event, String s);

    String getAppInstanceId(b7_2 appMetadata);

    void getGmpAppId(b7_2 appMetadata);
}
