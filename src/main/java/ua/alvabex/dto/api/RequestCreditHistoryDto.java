/*
 * Request body carrying a single edrpou value; unknown JSON properties are ignored when reading,
 * and toString delegates to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ua.alvabex.utils.StringsUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCreditHistoryDto {
	private String edrpou;

	public RequestCreditHistoryDto setEdrpou(String edrpou) {
		this.edrpou = edrpou;
		return this;
	}

	public String getEdrpou() {
		return edrpou;
	}

	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
}
