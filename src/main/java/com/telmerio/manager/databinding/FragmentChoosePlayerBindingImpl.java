/*
 * Binds one row of a player chooser from a PlayerSelection, a StateMaps model and a Boolean header
 * flag. The row shows an appearance status text, an avatar and a formatted name, and reports
 * clicks to a SelectPlayerListener. Setters record what changed as bits in mDirtyFlags.
 * executeBindings then derives extra branch bits from the data, for example whether opposition
 * names are null, so that it reads the nested PlayerProfile only when a fallback needs it. No
 * observable registrations exist, so only setter calls or invalidateAll lead to a rebind.
 */
package com.telmerio.manager.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmerio.databinding.support.HtmlTextViewLoader;
import com.telmerio.databinding.support.ImageLoader;
import com.telmerio.databinding.support.StateMaps;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.PlayerProfile;
import com.telmerio.network.response.models.PlayerSelection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

/**
 * Implementing the Listener interface routes linearLayout's clicks, through mCallback34, into
 * _internalCallbackOnClick.
 */
public class FragmentChoosePlayerBindingImpl extends FragmentChoosePlayerBinding implements com.telmerio.manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views exist, so mapBindings only maps the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the appearance status text and, with mboundView5, has its visibility driven by the
     * header flag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings fills 6 slots, indices 0 to 5.
     */
    public FragmentChoosePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.telmerio.manager.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is set, so the first pass can bind them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. The other setter bits are 0x1 model, 0x2 header,
                // 0x8 handler and 0x20 player.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids unknown to this binding return false. Item and selected are accepted here but only
        // stored.
        if (69 == variableId) {
            setModel((com.telmerio.databinding.support.StateMaps) variable);
        }
        else if (40 == variableId) {
            setHeader((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setItem((com.telmerio.databinding.model.ListItem) variable);
        }
        else if (37 == variableId) {
            setHandler((com.telmerio.features.matchCentre.statistics.ChoosePlayerRecyclerViewAdapter.SelectPlayerListener) variable);
        }
        else if (95 == variableId) {
            setSelected((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setPlayer((com.telmerio.network.response.models.PlayerSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telmerio.databinding.support.StateMaps Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable java.lang.Boolean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.telmerio.databinding.model.ListItem Item) {
        // Only stores the value: no dirty bit, no notification and no rebind. executeBindings
        // never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setHandler(@Nullable com.telmerio.features.matchCentre.statistics.ChoosePlayerRecyclerViewAdapter.SelectPlayerListener Handler) {
        // Bit 0x8 is not part of any mask in executeBindings. The handler is read from mHandler
        // when a click happens, so a new handler applies from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Integer Selected) {
        // Stored only; mSelected is not read when binding or on click.
        this.mSelected = Selected;
    }
    @Override
    public void setPlayer(@Nullable com.telmerio.network.response.models.PlayerSelection Player) {
        // Bit 0x20 drives everything that depends on the player: status text, avatar and name.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setters called during this pass
        // queue another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        StateMaps model = mModel;
        // header
        java.lang.Boolean header = mHeader;
        // player
        PlayerSelection player = mPlayer;
        // header ? View.VISIBLE : View.GONE
        int headerViewVISIBLEViewGONE = 0;
        // !header ? View.VISIBLE : View.GONE
        int notHeaderViewVISIBLEViewGONE = 0;

        // 0x42 covers a header change or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(header)
            boolean androidXDatabindingViewDataBindingSafeUnboxHeader = ViewDataBinding.safeUnbox(header);
            if(androidXDatabindingViewDataBindingSafeUnboxHeader) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if(!androidXDatabindingViewDataBindingSafeUnboxHeader) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            headerViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            notHeaderViewVISIBLEViewGONE = ((!androidXDatabindingViewDataBindingSafeUnboxHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // player.playerNumber
        int playerPlayerNumber = 0;
        // player.oppositionFirstName
        java.lang.String playerOppositionFirstName = null;
        // player.oppositionLastName
        java.lang.String playerOppositionLastName = null;
        // player != null
        boolean playerNotNull = false;
        // player.oppositionFirstName == null
        boolean playerOppositionFirstNameNull = false;
        // player.oppositionLastName == null
        boolean playerOppositionLastNameNull = false;
        // player.appearanceStatus
        java.lang.String playerAppearanceStatus = null;
        // player.appearanceStatus != null
        boolean playerAppearanceStatusNotNull = false;

        // 0x61 covers a model, player or full change. The status text depends on both the player
        // and the model's lookup map.
        if ((dirtyFlags & 0x61L) != 0) {
            // Name and number fields only depend on the player, so they are read only on 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {
                if (player != null) {
                    // read player.playerNumber
                    playerPlayerNumber = player.playerNumber;
                    // read player.oppositionFirstName
                    playerOppositionFirstName = player.oppositionFirstName;
                    // read player.oppositionLastName
                    playerOppositionLastName = player.oppositionLastName;
                }
                // read player != null
                playerNotNull = (player) != (null);
                // Bit 0x400 records a non-null player, which the nested-profile read below needs
                // for the avatar.
                if(playerNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read player.oppositionFirstName == null
                playerOppositionFirstNameNull = (playerOppositionFirstName) == (null);
                // read player.oppositionLastName == null
                playerOppositionLastNameNull = (playerOppositionLastName) == (null);
                // Bits 0x1000 and 0x10000 mean that opposition name is null, so the name must fall
                // back to player.player. 0x800 and 0x8000 mean the opposition name is used as is.
                if(playerOppositionFirstNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(playerOppositionLastNameNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The status is read here even when only the model changed, because the map lookup
            // below needs it.
            if (player != null) {
                // read player.appearanceStatus
                playerAppearanceStatus = player.appearanceStatus;
            }
            // read player.appearanceStatus != null
            playerAppearanceStatusNotNull = (playerAppearanceStatus) != (null);
            // 0x100000 sends a non-null status to the model's map; 0x80000 sends a null status to
            // the starter/substitute choice.
            if(playerAppearanceStatusNotNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // model.appearanceStatusToStringMap.get(player.appearanceStatus)
        java.lang.String modelAppearanceStatusToStringMapPlayerAppearanceStatus = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            // model.appearanceStatusToStringMap
            Map<java.lang.String, java.lang.String> modelAppearanceStatusToStringMap = null;
            if (model != null) {
                // read model.appearanceStatusToStringMap
                modelAppearanceStatusToStringMap = model.appearanceStatusToStringMap;
            }
            // If the model or its map is null, the lookup is skipped and the status text stays
            // null.
            if (modelAppearanceStatusToStringMap != null) {
                // read model.appearanceStatusToStringMap.get(player.appearanceStatus)
                modelAppearanceStatusToStringMapPlayerAppearanceStatus = modelAppearanceStatusToStringMap.get(playerAppearanceStatus);
            }
        }

        // player.player.avatar
        java.lang.String playerPlayerAvatar = null;
        // player.player.lastName
        java.lang.String playerPlayerLastName = null;
        // player.player.firstName
        java.lang.String playerPlayerFirstName = null;
        // 0x11400 is 0x10000 | 0x1000 | 0x400, so player.player is read only for the avatar or for
        // a missing opposition name. Example: oppositionFirstName null and oppositionLastName set
        // gives 0x1000, so only the profile's first name is read.
        if ((dirtyFlags & 0x11400L) != 0) {
            // player.player
            PlayerProfile playerPlayer = null;
            if (player != null) {
                // read player.player
                playerPlayer = player.player;
            }
            if (playerPlayer != null) {
                // If player.player is null, all three profile fields stay null and the name parts
                // that fall back to it are null.
                if ((dirtyFlags & 0x400L) != 0) {
                    // read player.player.avatar
                    playerPlayerAvatar = playerPlayer.avatar;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read player.player.lastName
                    playerPlayerLastName = playerPlayer.lastName;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read player.player.firstName
                    playerPlayerFirstName = playerPlayer.firstName;
                }
            }
        }

        // resources.getString(player.isSub == 0 ? R.string.appearance_starter : R.string.appearance_substitute)
        java.lang.String resourcesGetStringPlayerIsSub0RStringAppearanceStarterRStringAppearanceSubstitute = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // read player.isSub == 0
            boolean playerIsSub = ((player != null ? player.isSub : 0) == 0);
            if(playerIsSub) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            Resources resources = mboundView1.getResources();
            resourcesGetStringPlayerIsSub0RStringAppearanceStarterRStringAppearanceSubstitute = resources.getString((playerIsSub) ? (R.string.appearance_starter) : (R.string.appearance_substitute));
        }

        // player name text shown in mboundView4
        java.lang.String resourcesGetStringMboundView4GetStringR39 = null;
        if ((dirtyFlags & 0x60L) != 0) {
            // With no player, the avatar passed to ImageLoader is null.
            if (!playerNotNull) {
                playerPlayerAvatar = null;
            }
            // read player.oppositionFirstName == null ? player.player.firstName : player.oppositionFirstName
            java.lang.String playerFirstName = ((playerOppositionFirstNameNull) ? (playerPlayerFirstName) : (playerOppositionFirstName));
            // read player.oppositionLastName == null ? player.player.lastName : player.oppositionLastName
            java.lang.String playerLastName = ((playerOppositionLastNameNull) ? (playerPlayerLastName) : (playerOppositionLastName));
            // The format receives the player number (0 when there is no player) and the chosen
            // first and last name. The result goes to HtmlTextViewLoader, not to setText.
            resourcesGetStringMboundView4GetStringR39 = mboundView4.getResources().getString(R.string.player_position_name_bold_no_num, java.lang.Integer.valueOf(playerPlayerNumber), playerFirstName, playerLastName);
        }
        else {
            playerPlayerAvatar = null;
        }

        // player.appearanceStatus != null ? model.appearanceStatusToStringMap.get(player.appearanceStatus) : starter/substitute text
        java.lang.String appearanceStatusText = null;
        // A non-null status always uses the map result, even when the map has no entry for it.
        // Only a null status falls back to the starter/substitute string.
        if ((dirtyFlags & 0x61L) != 0) {
            appearanceStatusText = ((playerAppearanceStatusNotNull) ? (modelAppearanceStatusToStringMapPlayerAppearanceStatus) : (resourcesGetStringPlayerIsSub0RStringAppearanceStarterRStringAppearanceSubstitute));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full pass, since the callback itself does not change.
            this.linearLayout.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Refreshed on model, player or full changes, matching the mask used to compute
            // appearanceStatusText.
            TextViewBindingAdapter.setText(this.mboundView1, appearanceStatusText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The two views always take opposite visibility: header shows mboundView1 and hides
            // mboundView5, and no header does the reverse.
            this.mboundView1.setVisibility(headerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(notHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Avatar and name are refreshed together on a player change or a full pass.
            ImageLoader.loadImage(this.mboundView3, playerPlayerAvatar);
            HtmlTextViewLoader.loadImage(this.mboundView4, resourcesGetStringMboundView4GetStringR39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // player
        com.telmerio.network.response.models.PlayerSelection player = mPlayer;
        // handler
        com.telmerio.features.matchCentre.statistics.ChoosePlayerRecyclerViewAdapter.SelectPlayerListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Passes whatever mPlayer holds at click time, which can be null. Without a handler,
            // the click is ignored.
            handler.onSelectPlayer(player);
        }
    }
}
