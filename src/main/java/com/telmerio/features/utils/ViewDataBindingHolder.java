/*
 * Holds the data binding for one team-selection slot in a RecyclerView and animates that row as it
 * is selected, edited and swapped. setSelectionSlot attaches a property callback to the slot, and
 * an edit-mode change then toggles the swap icon and the availability indicator according to the
 * selected flag. onItemSelected and onItemDeselected raise or lower the row's elevation, change
 * its background and keep the selected flag in step. The swap animations play an exit animation,
 * call the given listener, then play the matching re-enter animation.
 */
package com.telmerio.features.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.features.matchCentre.teamSelection.SelectionSlot;
import com.telmerio.manager.R;
import com.telmerio.utils.AnimationsUtils;

public class ViewDataBindingHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once from the binding root, so it stays null if the layout has no view with that
     * id.
     */
    final Button team_selection_ondate_prompt_button;
    final ViewDataBinding viewDataBinding;
    /**
     * Slot currently observed, replaced only through setSelectionSlot.
     */
    private SelectionSlot selectionSlot;
    /**
     * Chooses the swap icon drawable and decides how onEditModeChanged reacts.
     */
    private boolean selected = false;

    public ViewDataBindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
        team_selection_ondate_prompt_button = (Button) viewDataBinding.getRoot().findViewById(R.id.team_selection_ondate_prompt_button);
    }

    /**
     * One shared callback instance lets the exact same object be removed from the old slot and
     * added to the new one.
     */
    private Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
           // 45 is the generated binding id of the edit mode property
           if(propertyId == 45) {
               onEditModeChanged();
           }
        }
    };

    /**
     * The observer is detached from the previous slot before the new one is stored, otherwise the
     * old slot would keep driving this rebound row. The slot must not be null, or adding the
     * callback throws a NullPointerException.
     */
    public void setSelectionSlot(SelectionSlot slot) {
        removeSelectionSlotObserver();
        selectionSlot = slot;
        selectionSlot.addOnPropertyChangedCallback(observer);
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public Button getPromptButton() {
        return team_selection_ondate_prompt_button;
    }

    public SelectionSlot getSelectionSlot() {
        return selectionSlot;
    }

    /**
     * Empty means either no slot is bound or the bound slot holds no selection.
     */
    public boolean isEmpty() {
        return selectionSlot == null || selectionSlot.mSelection == null;
    }

    private void removeSelectionSlotObserver() {
        if (selectionSlot != null) {
            selectionSlot.removeOnPropertyChangedCallback(observer);
        }
    }

    /**
     * The availability view is optional in the layout, so nothing happens when it is absent.
     */
    private void showAvailability(boolean visible) {
        ImageView availability = itemView.findViewById(R.id.availability_status);
        if (availability != null) {
            showView(availability, visible);
        }
    }

    private void showSwapIcon(boolean visible) {
        ImageView swapIcon = itemView.findViewById(R.id.swap_icon);
        if (swapIcon != null) {
            showView(swapIcon, visible);
        }
    }

    private void showView(View view, boolean visible) {
        if (visible) {
            AnimationsUtils.fadeIn(view, 300);
        } else {
            AnimationsUtils.fadeOut(view, 300);
        }
    }

    /**
     * Unlike showSwapIcon, this has no null check, so the layout must contain the swap icon
     * whenever edit mode changes.
     */
    private void setSwapIcon() {
        ImageView swapIcon = itemView.findViewById(R.id.swap_icon);
        Context context = itemView.getContext();
        if (selected) {
            swapIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_swap_enabled));
        } else {
            swapIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_swap_disabled));
        }
    }

    private Context getContext() {
        return itemView.getContext();
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * When the row is not selected, entering edit mode fades the availability indicator out and
     * the swap icon in, and leaving edit mode reverses both. When the row is selected and edit
     * mode ends, it is deselected, which restores the indicator and hides the icon.
     */
    private void onEditModeChanged() {

        setSwapIcon();
        showSwapIcon(selectionSlot.isInEditMode());

        if (!selected) {
            showAvailability(!selectionSlot.isInEditMode());
            showSwapIcon(selectionSlot.isInEditMode());
        } else if (!selectionSlot.isInEditMode()){
            onItemDeselected();
        }
    }

    public void onItemSelected() {

        // The current z is read first so elevation rises by 10 from wherever it is. For example, z
        // = 4 animates translationZ from 4 to 14.
        float z = itemView.getZ();
        showAvailability(false);
        showSwapIcon(true);

        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationZ", z, z + 10).setDuration(300);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Gives a 10 ms vibration as the lift starts, and is skipped when there is no
                // context or vibrator.
                Context context = getContext();
                if (context != null) {
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(10);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
        itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayF8));
        // Set only after the animation and background change have started. This flag is what later
        // edit-mode changes consult.
        selected = true;
    }

    public void onItemDeselected() {
        // Cleared first so a following edit-mode change treats the row as unselected.
        selected = false;

        showAvailability(true);
        showSwapIcon(false);

        float z = itemView.getZ();
        // Animates from the current z, which is elevation plus translation, down to a translationZ
        // of 0.
        ObjectAnimator.ofFloat(itemView, "translationZ", z, 0).setDuration(300).start();
        itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * The listener runs between the two animations, while the row is off-screen. The re-enter
     * animation starts only when a listener was supplied.
     */
    public void swapAnimationLeft(final AnimationFinished listener) {
        final Animation exit_left_animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.exit_left);
        final Animation re_enter_from_left = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.re_enter_from_left);

        exit_left_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (listener != null) {
                    listener.onAnimationFinished();
                    itemView.startAnimation(re_enter_from_left);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        itemView.startAnimation(exit_left_animation);
    }

    /**
     * Mirrors swapAnimationLeft using the right-hand exit and re-enter animations, with the same
     * rule that re-entry needs a listener.
     */
    public void swapAnimationRight(final AnimationFinished listener) {
        final Animation exitRightAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.exit_right);
        final Animation re_Enter_From_Right = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.re_enter_from_right);

        exitRightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (listener != null) {
                    listener.onAnimationFinished();
                    itemView.startAnimation(re_Enter_From_Right);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        itemView.startAnimation(exitRightAnimation);
    }

    /**
     * Called once the exit animation ends, just before the re-enter animation starts.
     */
    public interface AnimationFinished{
        void onAnimationFinished();
    }
}
