/*
 * Static helpers that turn timestamps, numeric status codes and match models into the display
 * strings of the app's Chinese interface. Most timestamp helpers go through formatTimestamp, which
 * accepts seconds or milliseconds and gives an empty string for zero. Each call creates its own
 * SimpleDateFormat, so the patterns use the default locale and time zone. The code-to-text helpers
 * return an empty string for codes they do not list, except where a default label is given.
 */
package com.calnenix.android.ballsoul.util;

import android.text.TextUtils;

import com.calnenix.android.ballsoul.model.MatchEvent;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.model.User;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * Text formatting helper class.
 * 
 */
public class TextFormats {

	public final static String DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
	public final static String DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";
	public final static String DATE = "yyyy-MM-dd";

	public final static String MONTH_DAY_TIME_CN = "MM月dd日 HH:mm";
	public final static String YEAR_MONTH = "yyyy-MM";
	/**
	 * Holds the same pattern as DATE_TIME_MINUTE.
	 */
	public final static String DATE_TIME_MINUTE_ALT = "yyyy-MM-dd HH:mm";
	public final static String SLASH_DATE_TIME = "MM/dd HH:mm";
	public static final String SLASH_DATE = "MM/dd";
	public static final String TIME = "HH:mm";
	/**
	 * Patterns with Chinese month, day and year markers, used by formatMonthDay and
	 * formatYearMonthDay.
	 */
	public static final String MONTH_DAY_CN = "MM月dd日";
	public static final String YEAR_MONTH_DAY_CN = "yyyy年MM月dd日";

	/**
	 * At most two fraction digits and none forced, e.g. 3.5 stays 3.5 and 2.0 prints as 2.
	 */
	public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Returns null when parsing fails; the exception is only printed.
	 */
	public static Date parseDate(String dateStr, String pattern) {
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String intToString(int v){
		return v + "";
	}


	public static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}

	/**
	 * Picks b whenever it is non-empty, else a, which may itself be null or empty.
	 */
	public static String preferNonEmpty(String a, String b) {
		return !TextUtils.isEmpty(b) ? b : a;
	}

	public static String formatDay(long timestamp) {
		return formatTimestamp(timestamp, DATE);
	}

	public static String formatDayShort(long timestamp) {
		return formatTimestamp(timestamp, SLASH_DATE);
	}

	/**
	 * Zero means no time and yields an empty string. The digit count decides the unit: a 10-digit
	 * value such as 1500000000 is taken as seconds and becomes 1500000000000 ms, while a 13-digit
	 * value is used as milliseconds unchanged.
	 */
	public static String formatTimestamp(long timestamp, String format) {
		if (timestamp == 0) return "";
		// 10-digit values are seconds, convert them to milliseconds
		if (String.valueOf(timestamp).length() == 10) {
			timestamp = timestamp * 1000;
		}
		return new SimpleDateFormat(format).format(new Date(timestamp));
	}

	public static String formatMonth(long timestamp) {
		if (timestamp == 0) return "";
		// Unlike formatTimestamp, this scales any value of up to ten characters to milliseconds.
		if (String.valueOf(timestamp).length() <= 10) {
			timestamp = timestamp * 1000;
		}
		return new SimpleDateFormat(YEAR_MONTH).format(new Date(timestamp)).toString();
	}


	public static String userAvatarUrl(User user) {
      if (user != null) {
         return user.thumbAvatar;
      }

      return "";
   }


	public static String teamAvatarUrl(Team team) {
      if (team != null) {
         return team.thumbAvatar;
      }

      return "";
   }


	/**
	 * Null or empty input is replaced with a fixed placeholder sentence, while whitespace-only
	 * text is kept.
	 */
	public static String placeholderIfEmpty(String src) {
      if (src == null || src.equals("")) {
         src = "这家伙很懒，什么都没有留下~";
      }
      return src;
   }

	/**
	 * Codes 0 and 4 share one label, and codes outside -1 to 4 give an empty string.
	 */
	public static String joinStatusText(int joinStatus) {
      String statusText = "";
      if (joinStatus == -1) {
         statusText = "添加";
      } else if (joinStatus == 0 || joinStatus == 4) {
         statusText = "通过";
      } else if (joinStatus == 1) {
         statusText = "已添加";
      } else if (joinStatus == 2) {
         statusText = "已拒绝";
      } else if (joinStatus == 3) {
         statusText = "正在申请";
      }
      return statusText;
   }


	/**
	 * For typeIndex 0, time selects one of four texts (0 to 3). For typeIndex 1 and 2, time 1 and
	 * 2 give sentence fragments, and any other time gives the stage word. Other typeIndex values
	 * give an empty string.
	 */
	public static String matchStatusText(int typeIndex, int time) {
      String text = "";
         if (typeIndex == 0) {
         if (time == 0) {
            text = "报名中";
         } else if (time == 1) {
            text = "还有";
         } else if (time == 2) {
            text = "天截止报名";
         } else if (time == 3) {
            text = "未开始";
         }
      } else if (typeIndex == 1) {
         text = time == 1 ? "共有" : ((time == 2) ? "支球队正在比赛" : "进行中");
      } else if (typeIndex == 2) {
         text = (time == 1) ? "共有" : (time == 2 ? "支球队参加了比赛" : "已结束");
      }
      return text;
   }

	public static String signUpStatusText(int typeIndex, int currentStageIndex) {
      String text = "";
      if (typeIndex == 0) {
         text = currentStageIndex == 0 ? "报名" : currentStageIndex == 1 ? "申请中" : "已报名";
      } else if (typeIndex == 1) {
         text = "进行中";
      } else if (typeIndex == 2) {
         text = "已结束";
      }
      return text;
   }

	/**
	 * The incoming label survives only for type 2 with sub-stage 2. Type 1 gives "4", other type 2
	 * cases give "5", and every other type gives "3".
	 */
	public static String stageLabelCode(int type, int currentSubStageIndex, String label) {
      if (type == 1) {
         label = "4";
      } else if (type == 2) {
         label = currentSubStageIndex == 2 ? label : "5";
      } else {
         label = "3";
      }
      return label;
   }

	public static boolean isAllThree(int prereqIndex, int prereqEvent, int prereqStatus) {
      return prereqIndex == 1 && prereqEvent == 2 && prereqStatus == 3;
   }

	public static String joinRequestLabel(int status) {
      return status == 0 ? "申请加入" : status == 1 ? "申请中" : "已加入";
   }

	/**
	 * 1000 and above collapse to 999+, while 999 prints as is.
	 */
	public static String formatCount(int count) {
      return count > 999 ? "999+" : String.valueOf(count);
   }

	/**
	 * Time only when AppUtils.isToday reports true, otherwise date plus hours and minutes.
	 */
	public static String formatEventTime(long timestamp) {
      return AppUtils.isToday(timestamp) ?
         formatTimestamp(timestamp, TIME) : formatTimestamp(timestamp, DATE_TIME_MINUTE);
   }

	public static String formatMonthDay(long timestamp) {
      return formatTimestamp(timestamp, MONTH_DAY_CN);
   }

	public static String formatYearMonthDay(long timestamp) {
      return formatTimestamp(timestamp, YEAR_MONTH_DAY_CN);
   }

	public static String formatRelativeDay(long timestamp) {
      return AppUtils.isToday(timestamp) ? "今天" : formatDayShort(timestamp);
   }

	public static String zeroToEmpty(int value) {
      return value == 0 ? "" : String.valueOf(value);
   }


	/**
	 * Zero gives an empty string; other values use Float's text form, so 3 prints as 3.0.
	 */
	public static String floatToString(float num) {
      return num == 0 ? "" : String.valueOf(num);
   }

	public static String formatYears(int age) {
      return age == 0 ? "" : (age + "年");
   }

	public static String paymentTypeLabel(int type) {
      return type == 0 ? "免费" : type == 1 ? "AA" : (type == 2 ? "败家付" : type == 3 ? "我请客" : "");
   }

	/**
	 * Weekday name first, then a space and the date.
	 */
	public static String formatDateWithWeekday(long timestamp) {
      String day = formatDay(timestamp);
      String weekday = weekdayName(timestamp);
      return weekday + " " + day;
   }

	/**
	 * Always multiplies by 1000, so it expects seconds, whereas formatDay detects the unit.
	 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), matching the cases below.
	 */
	private static String weekdayName(long timestamp) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timestamp * 1000);
      int week = calendar.get(Calendar.DAY_OF_WEEK);
      String text = "";
      switch (week) {
         case 1:
            text = "周日";
            break;
         case 2:
            text = "周一";
            break;
         case 3:
            text = "周二";
            break;
         case 4:
            text = "周三";
            break;
         case 5:
            text = "周四";
            break;
         case 6:
            text = "周五";
            break;
         case 7:
            text = "周六";
            break;
      }
      return text;
   }


	public static String minutesOf(int seconds) {
      return String.valueOf(seconds / 60);
   }

	/**
	 * Both parts are padded to two digits, and minutes are not wrapped into hours, e.g. 125 gives
	 * "02 : 05" and 3600 gives "60 : 00".
	 */
	public static String formatClock(int seconds) {
      String minute = String.valueOf(seconds / 60);
      String second = String.valueOf(seconds % 60);
      if (minute.length() == 1) {
         minute = "0" + minute;
      }

      if (second.length() == 1) {
         second = "0" + second;
      }

      return minute + " : " + second;
   }

	/**
	 * Any team id that does not match the first team yields the second team's name.
	 */
	public static String teamNameOfEvent(MatchEvent event, MatchSchedule match) {
      long teamId = event.teamId;
      return match.firstTeam.id == teamId ? match.firstTeam.name : match.secondTeam.name;
   }

	/**
	 * Searches only the roster of the team chosen the same way as teamNameOfEvent; an unknown user
	 * gives an empty string.
	 */
	public static String playerNameOfEvent(MatchEvent event, MatchSchedule match) {
      long teamId = event.teamId;
      long userId = event.userId;
      if (match.firstTeam.id == teamId) {
         for (User user : match.firstTeam.users) {
            if (userId == user.id) {
               return user.nickname;
            }
         }
      } else {
         for (User user : match.secondTeam.users) {
            if (userId == user.id) {
               return user.nickname;
            }
         }
      }
      return "";
   }


	/**
	 * Keys not listed fall to the generic label; a null key throws NullPointerException, as any
	 * switch on a String does.
	 */
	public static String eventTypeLabel(String key) {
      String name = "";
      switch (key) {
         case "free_throw":
            name = "罚球";
            break;
         case "two_pointer":
            name = "两分";
            break;
         case "three_pointer":
            name = "三分";
            break;
         case "rebound":
            name = "篮板";
            break;
         case "assist":
            name = "助攻";
            break;
         case "steal":
            name = "抢断";
            break;
         case "block_shot":
            name = "盖帽";
            break;
         case "turnover":
            name = "失误";
            break;
         case "foul":
            name = "犯规";
            break;
         default:
            name = "其它";
            break;
      }
      return name;
   }

	/**
	 * Quarters up to 4 are regular; higher values count overtime periods, e.g. 5 gives overtime 1
	 * and 6 gives overtime 2.
	 */
	public static String quarterLabel(int quarter) {
      return quarter <= 4 ? ("第" + quarter + "节") : "加时赛" + (quarter - 4);
   }


	/**
	 * Values 0 to 9 get one leading zero, and 10 and above are unchanged.
	 */
	public static String twoDigits(int value) {
      String string = String.valueOf(value);
      if (value < 10) {
         string = "0" + string;
      }
      return string;
   }


	public static String numberLabel(int number) {
      return number + "号";
   }

	/**
	 * Scales by 100, rounds to the nearest whole number and divides back, so 3.14159 becomes 314
	 * and then 3.14; trailing zeros drop, so 2.5 stays 2.5.
	 */
	public static String roundTwoDecimals(float number) {
      return String.valueOf((double) (Math.round(number * 100)) / 100);
   }

	public static String latestPrefix(String value) {
      return TextUtils.isEmpty(value) ? "" : ("最新：" + value);
   }

	/**
	 * With a user, the content is prefixed by the nickname and a full-width colon; without one,
	 * the content is returned alone.
	 */
	public static String wonderfulText(TeamWonderful wonderful) {
      String text = "";
      if (wonderful == null) {
         return text;
      } else if (wonderful.user != null) {
         text = (wonderful.user.nickname + "：" + wonderful.content);
      } else {
         text = wonderful.content;
      }
      return text;
   }

	public static boolean hasTimelineContent(Timeline timeline) {
      return !(timeline == null || TextUtils.isEmpty(timeline.content));
   }

	/**
	 * Requires non-empty content and an author, so a missing user makes it false even when there
	 * is content.
	 */
	public static boolean hasWonderfulContent(TeamWonderful wonderful) {
      return !(wonderful == null || TextUtils.isEmpty(wonderful.content) || wonderful.user == null);
   }


}
