/*
 * Builds a FragBoostOverviewBinding from the frag_boost_overview layout, acting as a
 * three-argument function of inflater, parent and attach flag so a binding fragment can create its
 * views through one shared INSTANCE. The layout is inflated unattached, then each required child
 * is looked up in a fixed order. The binding is returned only when all twelve are found; otherwise
 * the walk stops at the first missing one and an exception names it.
 */
package com.teldarex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.FragBoostOverviewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Holds no state of its own, so one instance serves every caller; FragBoostOverview passes it
    * to its base constructor.
    */
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Arity 3 and the reference target describe this object as a reference to the binding's
      // static inflate method for Kotlin reflection; invoke below does the inflation itself.
      super(3, FragBoostOverviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/FragBoostOverviewBinding;", 0);
   }

   @Override
   public Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater)p0;
      ViewGroup parent = (ViewGroup)p1;
      boolean attachToParent = (Boolean)p2;
      // Inflated with attachToParent false so the root takes layout params from parent while
      // attaching is left to the flag below; when the flag is true, parent must be non-null or
      // addView throws.
      View root = inflater.inflate(com.teldarex.R.layout.frag_boost_overview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is reassigned before each lookup, so when a lookup returns null and the nested checks
      // fall through, it still holds the ID that failed.
      int id = com.teldarex.R.id.cardBoostByCount;
      MaterialCardView cardBoostByCount = (MaterialCardView)ViewBindings.findChildViewById(root, id);
      if (cardBoostByCount != null) {
         id = com.teldarex.R.id.cardBoostByTime;
         MaterialCardView cardBoostByTime = (MaterialCardView)ViewBindings.findChildViewById(root, id);
         if (cardBoostByTime != null) {
            id = com.teldarex.R.id.cardCoins;
            MaterialCardView cardCoins = (MaterialCardView)ViewBindings.findChildViewById(root, id);
            if (cardCoins != null) {
               id = com.teldarex.R.id.cardStoryBoost;
               MaterialCardView cardStoryBoost = (MaterialCardView)ViewBindings.findChildViewById(root, id);
               if (cardStoryBoost != null) {
                  id = com.teldarex.R.id.ivBoostByCount;
                  AppCompatImageView ivBoostByCount = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
                  if (ivBoostByCount != null) {
                     id = com.teldarex.R.id.ivBoostByTime;
                     AppCompatImageView ivBoostByTime = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
                     if (ivBoostByTime != null) {
                        id = com.teldarex.R.id.lblBoostByCount;
                        MaterialTextView lblBoostByCount = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                        if (lblBoostByCount != null) {
                           id = com.teldarex.R.id.lblBoostByTime;
                           MaterialTextView lblBoostByTime = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                           if (lblBoostByTime != null) {
                              // The root itself must be a NestedScrollView or the cast throws; it
                              // fills both the root slot and the scrollView slot of the binding.
                              NestedScrollView scrollView = (NestedScrollView)root;

                              id = com.teldarex.R.id.tvBoostByCount;
                              MaterialTextView tvBoostByCount = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                              if (tvBoostByCount != null) {
                                 id = com.teldarex.R.id.tvBoostByTime;
                                 MaterialTextView tvBoostByTime = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                                 if (tvBoostByTime != null) {
                                    id = com.teldarex.R.id.tvCoins;
                                    MaterialTextView tvCoins = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                                    if (tvCoins != null) {
                                       id = com.teldarex.R.id.tvStoryBoost;
                                       MaterialTextView tvStoryBoost = (MaterialTextView)ViewBindings.findChildViewById(root, id);
                                       if (tvStoryBoost != null) {
                                          FragBoostOverviewBinding fragBoostOverviewBinding = new FragBoostOverviewBinding(scrollView, cardBoostByCount, cardBoostByTime, cardCoins, cardStoryBoost, ivBoostByCount, ivBoostByTime, lblBoostByCount, lblBoostByTime, scrollView, tvBoostByCount, tvBoostByTime, tvCoins, tvStoryBoost);
                                          return fragBoostOverviewBinding;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed. With cardCoins absent, for example, the first two
      // checks pass, id is left at R.id.cardCoins, and the message ends with that view's full
      // resource name.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
