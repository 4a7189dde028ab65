/*
 * Value holder for a queried feature: raw feature bytes, optional source and source-layer ids, and
 * optional state bytes. The constructor stores copies of both arrays, so later changes to the
 * caller's arrays do not show here. equals and hashCode compare array contents, not array
 * identities. toString prints only array lengths, never the bytes.
 */
package unnamed;

import java.util.Arrays;

public final class QueriedFeature {
    public final String sourceId;
    public final String sourceLayerId;
    public final byte[] feature;
    public final byte[] state;

    public QueriedFeature(byte[] feature, String sourceId, String sourceLayerId, byte[] state) {
        // A null feature array throws a NullPointerException here; state may be null and then
        // stays null.
        feature.getClass();
        this.sourceId = sourceId;
        this.sourceLayerId = sourceLayerId;
        this.feature = Arrays.copyOf(feature, feature.length);
        byte[] stateCopy = null;
        if(state != null) {
            byte[] copy = Arrays.copyOf(state, state.length);
            stateCopy = copy;
        }
        this.state = stateCopy;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut; a null other fails instanceof and returns false.
        if(!(other instanceof QueriedFeature)) {
            return false;
        }
        if(!Arrays.equals(this.feature, ((QueriedFeature)other).feature)) {
            return false;
        }
        if(!Builders.areEqual(this.sourceId, ((QueriedFeature)other).sourceId)) {
            return false;
        }
        if(!Builders.areEqual(this.sourceLayerId, ((QueriedFeature)other).sourceLayerId)) {
            return false;
        }
        if(!Arrays.equals(this.state, ((QueriedFeature)other).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four parts with multiplier 31, where null ids and a null state count as 0.
        // For example, feature hash f, id hashes s and l, and state hash t give ((f*31 + s)*31 +
        // l)*31 + t.
        int result = Arrays.hashCode(this.feature);
        result *= 31;
        int stateHash = 0;
        int partHash = this.sourceId != null ? this.sourceId.hashCode() : 0;
        result = (result + partHash) * 31;
        partHash = this.sourceLayerId != null ? this.sourceLayerId.hashCode() : 0;
        result += partHash;
        result *= 31;

        if(this.state != null) {
            stateHash = Arrays.hashCode(this.state);
        }

        return result + stateHash;
    }

    @Override
    public final String toString() {
        Integer stateLength;
        int featureLength = this.feature.length;
        if(this.state != null) {
            stateLength = Integer.valueOf(this.state.length);
        }
        else {
            stateLength = null;
        }

        // A null state prints as "state=null bytes".
        return "QueriedFeature(feature=" + featureLength + " bytes" + ", sourceId=" + this.sourceId + ", sourceLayerId=" + this.sourceLayerId + ", state=" + stateLength + " bytes)";
    }
}
