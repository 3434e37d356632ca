// Stand-in for the measurement service, a server that is not rebuilt here. It attaches itself as
// the AppMeasurementService binder, keeps in memory the conditional properties and events that it
// is sent, and answers getConditionalProperties from them; its other methods do the least.
package app.session;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementServiceStandIn extends Binder implements AppMeasurementService {
    public final List<ConditionalProperty> properties = new ArrayList<>();
    public final List<EventData> events = new ArrayList<>();

    public MeasurementServiceStandIn() {
        attachInterface(this, AppMeasurementService.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void sendConditionalProperty(ConditionalProperty property, CallContext callContext) {
        properties.add(property);
    }

    @Override
    public void logEvent(EventData eventData, CallContext callContext) {
        events.add(eventData);
    }

    @Override
    public List getConditionalProperties(String origin, String name, CallContext callContext) {
        List<ConditionalProperty> found = new ArrayList<>();
        for (ConditionalProperty property : properties) {
            if (origin.equals(property.origin) && (name == null || name.equals(property.name))) {
                found.add(property);
            }
        }
        return found;
    }

    @Override
    public List getConditionalPropertiesByOrigin(String packageName, String origin, String name) {
        return getConditionalProperties(origin, name, null);
    }

    @Override
    public byte[] getEventBytes(EventData eventData, String key) {
        return null;
    }

    @Override
    public List getUserProperties(String origin, String name, boolean includeAll, CallContext callContext) {
        return Collections.emptyList();
    }

    @Override
    public List getUserPropertiesByOrigin(String packageName, String origin, String name, boolean includeAll) {
        return Collections.emptyList();
    }

    @Override
    public void setUserProperty(UserAttribute attribute, CallContext callContext) {
    }

    @Override
    public void resetData(CallContext callContext) {
    }

    @Override
    public void endSession(CallContext callContext) {
    }

    @Override
    public String getAppInstanceId(CallContext callContext) {
        return null;
    }

    @Override
    public void beginSession(CallContext callContext) {
    }

    @Override
    public void setConsentDefaults(Bundle bundle, CallContext callContext) {
    }

    @Override
    public void upload(CallContext callContext) {
    }

    @Override
    public void recordEventTime(long time, String first, String second, String third) {
    }
}
