package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.UserService;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stand-in for UIKit's HeadImageView: a round avatar that loads an account's picture.
 */
public class HeadImageView extends CircleImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        // With no profile or no avatar URL, the view keeps its current image. UIKit's view shows
        // its default avatar in that case.
        if (info != null && !TextUtils.isEmpty(info.avatar)) {
            Glide.with(getContext()).load(info.avatar).apply(RequestOptions.circleCropTransform()).into(this);
        }
    }
}
