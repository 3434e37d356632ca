/*
 * Defines a binder interface to a measurement service. Through it, callers log events, set, read
 * and send user and conditional properties, start and end sessions, set consent defaults, trigger
 * uploads and reset data. Most calls take a CallContext to identify the caller; the two ByOrigin
 * lookups and recordEventTime do not.
 */
package app.session;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AppMeasurementService extends IInterface {
    byte[] getEventBytes(EventData eventData, String key);

    List getUserProperties(String origin, String name, boolean includeAll, CallContext callContext);

    void setUserProperty(UserAttribute attribute, CallContext callContext);

    /**
     * Unlike getConditionalProperties, this takes an explicit package name instead of a
     * CallContext.
     */
    List getConditionalPropertiesByOrigin(String packageName, String origin, String name);

    void resetData(CallContext callContext);

    void endSession(CallContext callContext);

    List getUserPropertiesByOrigin(String packageName, String origin, String name, boolean includeAll);

    String getAppInstanceId(CallContext callContext);

    List getConditionalProperties(String origin, String name, CallContext callContext);

    void beginSession(CallContext callContext);

    void setConsentDefaults(Bundle bundle, CallContext callContext);

    void upload(CallContext callContext);

    void recordEventTime(long time, String first, String second, String third);

    void logEvent(EventData eventData, CallContext callContext);

    void sendConditionalProperty(ConditionalProperty property, CallContext callContext);
}
