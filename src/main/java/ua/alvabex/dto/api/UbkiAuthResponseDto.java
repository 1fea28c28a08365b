/*
 * Wraps the authentication reply as doc, then auth, where auth is read into UbkiSessionDto.
 * Properties not declared here are ignored, so extra reply fields do not make parsing fail.
 */
package ua.alvabex.dto.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.StringJoiner;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UbkiAuthResponseDto {
	private AuthDoc doc;

	public AuthDoc getDoc() {
		return doc;
	}

	public UbkiAuthResponseDto setDoc(AuthDoc doc) {
		this.doc = doc;
		return this;
	}

	@Override
	public String toString() {
		return new StringJoiner(", ", UbkiAuthResponseDto.class.getSimpleName() + "[", "]")
			.add("doc=" + doc)
			.toString();
	}

	/**
	 * Reads the same "auth" key as the request-side AuthDoc but types it as session data.
	 */
	public static class AuthDoc {
		private UbkiSessionDto auth;

		public UbkiSessionDto getAuth() {
			return auth;
		}

		public AuthDoc setAuth(UbkiSessionDto auth) {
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
}
