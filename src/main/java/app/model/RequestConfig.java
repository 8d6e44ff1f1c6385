/*
 * Holds one request's settings as public mutable fields, plus int constants for type codes, modes
 * and aspect-ratio flags. The ratio constants are distinct powers of two, so they can be combined
 * with bitwise OR. RATIO_ALL equals the sum of all eleven: 1+2+4+8+16+32+64+512+1024+2048+4096 =
 * 7807. The predicates read the fields directly, copyFrom overwrites fields from another instance,
 * and getTypeCode maps rawType to an internal code.
 */
package app.model;

/** 请求配置实体，以及相关的类型码与画面比例标志常量。 */
public class RequestConfig {

  public static final int TYPE_33 = 33;
  public static final int RATIO_9_18 = 64;
  public static final int TYPE_10 = 10;
  public static final int TYPE_9 = 9;
  public static final int TYPE_3 = 3;
  public static final int TYPE_23 = 23;
  public static final int TYPE_13 = 13;
  public static final int TYPE_2 = 2;
  public static final int MODE_1 = 1;
  public static final int RATIO_9_21 = 1024;
  public static final int TYPE_35 = 35;
  public static final int TYPE_34 = 34;
  public static final int TYPE_5 = 5;
  public static final int MODE_5 = 5;
  public static final int MODE_3 = 3;
  public static final int TYPE_27 = 27;
  public static final int TYPE_30 = 30;
  public static final int TYPE_21 = 21;
  public static final int TYPE_19 = 19;
  public static final int TYPE_8 = 8;
  public static final int RATIO_4_3 = 8;
  public static final int MODE_9 = 9;
  public static final int TYPE_31 = 31;
  public static final int TYPE_12 = 12;
  public static final int TYPE_20 = 20;
  public static final int TYPE_17 = 17;
  public static final int TYPE_32 = 32;
  public static final int TYPE_4 = 4;
  public static final int RATIO_9_16 = 4;
  public static final int RATIO_16_9 = 1;
  public static final int MODE_8 = 8;
  public static final int TYPE_6 = 6;
  public static final int TYPE_15 = 15;
  public static final int TYPE_26 = 26;
  public static final int TYPE_28 = 28;
  public static final int TYPE_11 = 11;
  public static final int RATIO_6_7 = 2048;
  public static final int TYPE_18 = 18;
  public static final int RATIO_ALL = 7807;
  public static final int TYPE_22 = 22;
  public static final int MODE_4 = 4;
  public static final int MODE_0 = 0;
  public static final int TYPE_29 = 29;
  public static final int TYPE_14 = 14;
  public static final int RATIO_18_9 = 32;
  public static final int TYPE_16 = 16;
  public static final int NONE = 0;
  public static final int RATIO_1_1 = 2;
  public static final int TYPE_1 = 1;
  public static final int TYPE_7 = 7;
  public static final int TIMEOUT_MILLIS = 20000;
  public static final int TYPE_24 = 24;
  public static final int TYPE_25 = 25;
  public static final int MODE_6 = 6;
  public static final int RATIO_3_4 = 16;
  public static final int RATIO_21_9 = 512;
  public static final int UNSET = 0;
  public static final int MODE_2 = 2;
  public static final int MODE_10 = 10;
  public static final int TWO = 2;
  public static final int RATIO_7_6 = 4096;

  // 与 aspectRatioLabels 按下标一一对应的比例标志，最后一项为全部标志之和
  public static final int[] allowedFlags = { 1, 2, 4, 16, 8, 512, 1024,
		32, 64, 4096, 2048, 7807 };
  /**
   * Index i labels allowedFlags[i]. For example, index 4 pairs "4:3" with 8, and the last label
   * pairs with 7807. Any edit to one array needs the same edit at the same index in the other.
   */
  public static final String[] aspectRatioLabels = { "16:9", "1:1", "9:16",
		"3:4", "4:3", "21:9", "9:21", "18:9", "9:18", "7:6", "6:7",
		"通用" };

  /**
   * String fields start as empty strings rather than null, because hasToken and hasUrl call
   * isEmpty on them directly.
   */
  public String title = "";//		标题
  public int priority = 1;//		优先级
  public int minLevel = 1;//		最小等级
  public int retryCount = 0;// 重试次数
  public String keyword = "";// 关键字
  public String region = "";//			region信息
  public String language = "";//		语言信息
  public String channel = "";// 渠道号
  public int slotId = 0;//			广告id
  public String appKey = "";//			appkey
  public String url = "";//		url地址
  public String fallbackUrl = "";// 备用地址
  public boolean enabled = false;// 是否启用
  public String token = "";// Token
  public int maxLevel = 1;//    最大等级
  public int offset = 0;// 偏移量
  public int depth = 0;// 深度
  public int kind = 0;// 类型
  public int rawType = 0;// 原始类型
  public String extra = "";// 附加数据
  public int counter = 0;// 计数器
  /**
   * These three have no initializer, so they start at 0, null and 0.
   */
  public int level;
  public String label;
  public int sortIndex;

  /**
   * The kind checks look only at kind, never at rawType.
   */
  public boolean isTypeThree() {

	return this.kind == 3;
  }

  public boolean isTypeSix() {

	return this.kind == 6;
  }

  public boolean isEnabled() {

	return this.enabled;
  }

  public boolean isTypeFour() {

	return this.kind == 4;
  }

  /**
   * Assigns every field except label and sortIndex, which keep their old values. A null argument
   * throws NullPointerException on the first read.
   */
  public void copyFrom(RequestConfig other) {
	title = other.title;
	priority = other.priority;
	minLevel = other.minLevel;
	retryCount = other.retryCount;
	keyword = other.keyword;
	region = other.region;
	language = other.language;
	channel = other.channel;
	slotId = other.slotId;
	appKey = other.appKey;
	url = other.url;
	fallbackUrl = other.fallbackUrl;
	enabled = other.enabled;
	token = other.token;
	maxLevel = other.maxLevel;
	offset = other.offset;
	depth = other.depth;
	kind = other.kind;
	rawType = other.rawType;
	extra = other.extra;
	counter = other.counter;
	level = other.level;
  }

  public boolean hasToken() {

	// An empty token counts as no token. A token set to null throws NullPointerException here.
	return !token.isEmpty();
  }

  public boolean needsRefresh() {

	// With minLevel and maxLevel both at their default of 1, this is false. Raising maxLevel to 2
	// makes it true, provided a token and an address are set.
	return hasUrl() && hasToken() && maxLevel > minLevel;
  }

  public boolean hasUrl() {

	// One non-empty address is enough. For example, url "" with a non-empty fallbackUrl returns
	// true.
	return !url.isEmpty() || !fallbackUrl.isEmpty();
  }

  // 将原始类型映射为内部类型码，未列出的类型返回 4
  public int getTypeCode() {

	// Several raw types share a code: 2, 9, 24, 25 and 26 all give 0; 8, 10 and 35 give 5; 4 and
	// 12 give 3. Each value is tested once, so the order of the checks does not change the result.
	int type = this.rawType;

	if (type == 1) {
	  return 4;
	}

	if (type == 2) {
	  return 0;
	}

	if (type == 3) {
	  return 2;
	}

	if (type == 4) {
	  return 3;
	}

	if (type == 30) {
	  return 16;
	}

	if (type == 28) {
	  return 17;
	}

	if (type == 29) {
	  return 18;
	}

	if (type == 5) {
	  return 1;
	}

	if (type == 8) {
	  return 5;
	}

	if (type == 9) {
	  return 0;
	}

	if (type == 10) {
	  return 5;
	}

	if (type == 12) {
	  return 3;
	}

	if (type == 15) {
	  return 6;
	}

	if (type == 16) {
	  return 7;
	}

	if (type == 18) {
	  return 9;
	}

	if (type == 19) {
	  return 8;
	}

	if (type == 20) {
	  return 10;
	}

	if (type == 21) {
	  return 11;
	}

	if (type == 22) {
	  return 12;
	}

	if (type == 24 || type == 25 || type == 26) {
	  return 0;
	}

	if (type == 31) {
	  return 19;
	}

	if (type == 34) {
	  return 20;
	}

	// 34 maps to 20 and 33 to 21, the reverse of their numeric order.
	if (type == 33) {
	  return 21;
	}

	if (type == 35) {
	  return 5;
	}

	// Reached for 0, negative values and types such as 7, 11 or 23. These get the same code as raw
	// type 1, so a result of 4 cannot tell them apart.
	return 4;
  }

}
