package app.models;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.config.ItemOptions;
import app.stories.StoryItemLayout;

import java.util.List;

public class ItemHolder {
    public final List<StoryItemLayout> items;

    /**
     * The given list itself is kept, not a copy, so later changes to it show here.
     */
    public ItemHolder(@RecentlyNonNull Context context, @RecentlyNonNull List<StoryItemLayout> list, @RecentlyNonNull Bundle bundle, ItemOptions options) {
        this.items = list;
    }
}
