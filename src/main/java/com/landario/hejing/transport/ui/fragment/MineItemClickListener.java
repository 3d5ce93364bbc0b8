/*
 * Opens the screen for a tapped row of the Mine page list. The row is matched by the drawable id
 * of its item rather than by its position, so reordering items doesn't change where a row leads. A
 * drawable id with no case here opens nothing.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.ui.AuthUserInfoActivity;
import com.landario.hejing.transport.ui.BusinessRangeActivity;
import com.landario.hejing.transport.ui.CarMsgListActivity;
import com.landario.hejing.transport.ui.IntegralActivity;
import com.landario.hejing.transport.ui.MessageActivity;
import com.landario.hejing.transport.ui.MineBurseActivity;
import com.landario.hejing.transport.ui.NoAuthUserInfoActivity;
import com.landario.hejing.transport.ui.SettingActivity;

class MineItemClickListener implements AdapterView.OnItemClickListener {
  final MineFragment target;

  MineItemClickListener(MineFragment target) {
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes target.items, so the list's adapter must show items in the same order as
    // that list.
    int drawableId = target.items.get(position).ResId;
    switch (drawableId) {
      case R.drawable.ic_mine_userinfo:
        // A checkState of exactly "0" opens NoAuthUserInfoActivity; any other value, null
        // included, opens AuthUserInfoActivity.
        if ("0".equals(target.userInfo.checkState)) {
          NoAuthUserInfoActivity.start(target.getActivity());
        } else {
          AuthUserInfoActivity.start(target.getActivity());
        }
        break;
      case R.drawable.ic_mine_business:
        BusinessRangeActivity.start(target.getActivity());
        break;
      case R.drawable.ic_mine_carmsg:
        CarMsgListActivity.start(target.getActivity());
        break;
      case R.drawable.ic_mine_usermsg:
        MessageActivity.start(target.getActivity());
        break;
      case R.drawable.ic_mine_integral:
        IntegralActivity.start(target.getActivity());
        break;
      case R.drawable.ic_mine_wallet:
        MineBurseActivity.start(target.getActivity());
        break;
      case R.drawable.ic_mine_setting:
        SettingActivity.start(target.getActivity());
        break;
    }
  }
}
