/*
 * Holds the list of mediation configurations handed to its constructor.
 */
package app.models;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

public class ItemHolder {
    public final List<MediationConfiguration> items;

    public ItemHolder(@RecentlyNonNull Context context, @RecentlyNonNull List<MediationConfiguration> list, @RecentlyNonNull Bundle bundle, AdSize options) {
        // Stored by reference, so later changes the caller makes to the list show through items.
        this.items = list;
    }
}
