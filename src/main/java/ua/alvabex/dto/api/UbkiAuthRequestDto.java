/*
 * Builds the nested login request shape doc, then auth, then login and pass. The two-argument
 * constructor puts a filled AuthData into the pre-created AuthDoc. The no-argument one leaves auth
 * null for Jackson or the setters to fill.
 */
package ua.alvabex.dto.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.StringJoiner;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UbkiAuthRequestDto {
	private AuthDoc authDoc = new AuthDoc();

	public UbkiAuthRequestDto() {
	}

	public UbkiAuthRequestDto(final String login, final String password) {
		authDoc.setAuth(new AuthData()
			.setLogin(login)
			.setPass(password));
	}

	/**
	 * Jackson takes the property name from this getter and setDoc, so the wrapper is read and
	 * written as "doc", not "authDoc".
	 */
	public AuthDoc getDoc() {
		return authDoc;
	}

	public UbkiAuthRequestDto setDoc(AuthDoc authDoc) {
		this.authDoc = authDoc;
		return this;
	}

	public static class AuthDoc {
		private AuthData auth;

		public AuthData getAuth() {
			return auth;
		}

		public AuthDoc setAuth(AuthData auth) {
			this.auth = auth;
			return this;
		}

		@Override
		public String toString() {
			return new StringJoiner(", ", "doc{", "}")
				.add("auth=" + auth)
				.toString();
		}
	}

	public static class AuthData {
		private String login;
		private String pass;

		public String getLogin() {
			return login;
		}

		public AuthData setLogin(String login) {
			this.login = login;
			return this;
		}

		public String getPass() {
			return pass;
		}

		public AuthData setPass(String pass) {
			this.pass = pass;
			return this;
		}

		@Override
		public String toString() {
			// the password is masked so it never reaches the logs
			return new StringJoiner(", ", "Auth{", "}")
				.add("login='" + login + "'")
				.add("pass='" + "XXXXXXXX" + "'")
				.toString();
		}
	}

	@Override
	public String toString() {
		// With a single element and empty delimiters this is just String.valueOf(authDoc), which
		// prints "null" when no doc is set.
		return new StringJoiner(", ", "", "")
			.add(String.valueOf(authDoc))
			.toString();
	}
}
