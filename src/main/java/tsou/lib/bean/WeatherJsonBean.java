package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** The weather; weather0 is today's. */
public class WeatherJsonBean extends TsouBean {
	private Weather weather0;

	public Weather getWeather0() {
		return weather0;
	}

	public static class Weather {
		/** logo names a raw resource. */
		private String status, logo;

		public String getStatus() {
			return status;
		}

		public String getLogo() {
			return logo;
		}
	}
}
