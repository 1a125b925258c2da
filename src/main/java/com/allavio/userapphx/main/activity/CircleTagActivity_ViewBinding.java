/*
 * Connects CircleTagActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it and stores it in the activity, and
 * routes clicks on the cancel and confirm buttons through DebouncingOnClickListener to
 * onViewClicked. unbind reverses this by clearing the activity's fields and both click listeners.
 */
package com.allavio.userapphx.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavio.nim.uikit.business.team.ui.TeamInfoGridView;
import com.allavio.userapphx.R;

public class CircleTagActivity_ViewBinding implements Unbinder{
    private CircleTagActivity target;

    private View btnCancelView;
    private View btnConfirmView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public CircleTagActivity_ViewBinding(CircleTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleTagActivity_ViewBinding(final CircleTagActivity target, View view) {
        this.target = target;

        View view9;
        // findRequiredView fails with the given description when the id is absent. The button view
        // is kept so that unbind can remove its listener.
        view9 = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view9, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TextView.class);
        view9 = Utils.findRequiredView(view, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view9, R.id.btn_confirm, "field 'btnConfirm'", ImageView.class);
        btnConfirmView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(view, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
        target.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        target.teamMemberGridView = Utils.findRequiredViewAsType(view, R.id.team_member_grid_view, "field 'teamMemberGridView'", TeamInfoGridView.class);
    }

    @Override
    public void unbind() {
        CircleTagActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.titleBar = null;
        target.btnConfirm = null;
        target.layoutTitle = null;
        target.etName = null;
        target.teamMemberGridView = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
