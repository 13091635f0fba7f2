/*
 * A LinearLayout that inflates the appointment dialog layout into itself through data binding and
 * shows the names of a Balldate's creating team and first applying team. The constructor inflates
 * once, and setData can then be called again to refresh both names.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.AppointDetailDialogBinding;
import com.calnenix.android.ballsoul.model.Balldate;

public class AppointDetailDialog extends LinearLayout {
    public AppointDetailDialogBinding binding;

    public AppointDetailDialog(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_appoint_detail_dialog, this, true);
    }

    public void setData(Balldate balldate) {
        if (null != balldate) {
            // A non-null balldate must carry non-null createTeam and firstApplyTeam, since both
            // are read without checks; a null name itself shows as the text "null" through
            // String.valueOf.
            String createTeamName = balldate.createTeam.name;
            String firstApplyTeamName = balldate.firstApplyTeam.name;
            binding.leftTeamNameText.setText(String.valueOf(createTeamName));
            binding.rightTeamNameText.setText(String.valueOf(firstApplyTeamName));
        }
    }

}
