/*
 * Receives the session record from an authentication reply: session id, IP, timestamps, state,
 * user and error fields. Jackson maps the err* keys onto the errorCode, errorText and
 * errorTextClient fields and parses the two timestamps with a fixed day-first pattern. It drops
 * any property not declared here. Every setter returns this, so values can be chained when
 * building an instance by hand.
 */
package ua.alvabex.dto.api;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.StringJoiner;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UbkiSessionDto {
	private String ip;
	/**
	 * Boxed so an absent value stays null instead of becoming 0; userid is typed the same way.
	 */
	private Integer agrid;
	private String sessid;
	/**
	 * Day, month and four-digit year separated by dots, then a space and the time. H accepts one
	 * or two hour digits, so both 9:05 and 09:05 parse, while minutes need exactly two. On output
	 * an early hour is written as one digit.
	 */
	@JsonFormat(pattern = "dd.MM.yyyy H:mm")
	private LocalDateTime datecr;
	@JsonFormat(pattern = "dd.MM.yyyy H:mm")
	private LocalDateTime dateed;
	private LocalDate oldTariffAbility;
	private String state;
	private String typework;
	private Integer userid;
	private String bankType;
	/**
	 * JSON key errcode; errtext and errtextclient below map the same way.
	 */
	@JsonProperty("errcode")
	private String errorCode;
	@JsonProperty("errtext")
	private String errorText;
	@JsonProperty("errtextclient")
	private String errorTextClient;

	public String getIp() {
		return ip;
	}

	public UbkiSessionDto setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public Integer getAgrid() {
		return agrid;
	}

	public UbkiSessionDto setAgrid(Integer agrid) {
		this.agrid = agrid;
		return this;
	}

	public String getSessid() {
		return sessid;
	}

	public UbkiSessionDto setSessid(String sessid) {
		this.sessid = sessid;
		return this;
	}

	public LocalDateTime getDatecr() {
		return datecr;
	}

	public UbkiSessionDto setDatecr(LocalDateTime datecr) {
		this.datecr = datecr;
		return this;
	}

	public String getState() {
		return state;
	}

	public UbkiSessionDto setState(String state) {
		this.state = state;
		return this;
	}

	public LocalDateTime getDateed() {
		return dateed;
	}

	public UbkiSessionDto setDateed(LocalDateTime dateed) {
		this.dateed = dateed;
		return this;
	}

	public String getTypework() {
		return typework;
	}

	public UbkiSessionDto setTypework(String typework) {
		this.typework = typework;
		return this;
	}

	public LocalDate getOldTariffAbility() {
		return oldTariffAbility;
	}

	public UbkiSessionDto setOldTariffAbility(LocalDate oldTariffAbility) {
		this.oldTariffAbility = oldTariffAbility;
		return this;
	}

	public Integer getUserid() {
		return userid;
	}

	public UbkiSessionDto setUserid(Integer userid) {
		this.userid = userid;
		return this;
	}

	public String getBankType() {
		return bankType;
	}

	public UbkiSessionDto setBankType(String bankType) {
		this.bankType = bankType;
		return this;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public UbkiSessionDto setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public String getErrorText() {
		return errorText;
	}

	public UbkiSessionDto setErrorText(String errorText) {
		this.errorText = errorText;
		return this;
	}

	public String getErrorTextClient() {
		return errorTextClient;
	}

	public UbkiSessionDto setErrorTextClient(String errorTextClient) {
		this.errorTextClient = errorTextClient;
		return this;
	}

	/**
	 * Quotes string fields but not numbers or dates, so a missing ip prints as ip='null' while a
	 * missing agrid prints agrid=null.
	 */
	@Override
	public String toString() {
		return new StringJoiner(", ", UbkiSessionDto.class.getSimpleName() + "[", "]")
			.add("ip='" + ip + "'")
			.add("agrid=" + agrid)
			.add("sessid='" + sessid + "'")
			.add("datecr=" + datecr)
			.add("dateed=" + dateed)
			.add("oldTariffAbility=" + oldTariffAbility)
			.add("state='" + state + "'")
			.add("typework='" + typework + "'")
			.add("userid=" + userid)
			.add("bankType='" + bankType + "'")
			.add("errorCode='" + errorCode + "'")
			.add("errorText='" + errorText + "'")
			.add("errorTextClient='" + errorTextClient + "'")
			.toString();
	}
}
