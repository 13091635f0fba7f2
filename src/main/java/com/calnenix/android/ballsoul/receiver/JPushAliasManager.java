/*
 * Registers the current user with JPush under an alias built from the user id and tags built from
 * the user's team ids, retries on one failure code, and clears both on logout.
 */
package com.calnenix.android.ballsoul.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.calnenix.android.ballsoul.util.Md5Util;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 极光推送别名设置工具
 *
 */
public class JPushAliasManager {

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * 设置别名
	 */
	public static void setAlias(final Context context, final User user) {
		if (user == null) {
			return;
		}
		// For user id 42 the alias is the MD5 of "user_42"; each team with id 7 adds the MD5 of
		// "team_7" as a tag, and the HashSet drops repeated team ids.
		String account = "user_" + user.id;

		// 个人别名
		String alias = Md5Util.md5(String.valueOf(account));
		// 团队别名
		ArrayList<Team> teams = user.userTeams;
		
		Set<String> tags = new HashSet<>();
		if (teams != null) {
			for (Team team : teams) {
				tags.add(Md5Util.md5("team_" + team.id)) ;
			}
		}

		JPushInterface.setAliasAndTags(context, alias, tags, new TagAliasCallback() {
			@Override
			public void gotResult(int responseCode, String alias, Set<String> tags) {
				// Code 6002 schedules the same call again on the main thread after 10 seconds with
				// the same user object; other codes are ignored.
				if (responseCode == 6002) {
					mainHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							setAlias(context, user);
						}
					}, 10 * 1000);
				}
			}
		});

	}

	public static void setAliasForCurrentUser(Context context) {
		setAlias(context, UserDao.getInstance(context).getUser());
	}

	public static void clearAlias(Context context) {
		if (context == null) {
			return;
		}
		// Sends an empty alias and an empty tag set; the result is ignored and never retried.
		JPushInterface.setAliasAndTags(context, "", new HashSet<String>(), new TagAliasCallback() {
			@Override
			public void gotResult(int responseCode, String alias, Set<String> tags) {

			}
		});

	}

}
