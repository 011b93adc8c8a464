/*
 * Holds a username and password as a Spring Security UserDetails whose authority list is always
 * empty, so the profile grants no roles.
 */
package com.vmware.data.services.gemfire.spring.security.data;

import java.util.Collection;
import java.util.Collections;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * {@link UserProfileDetails} The user profile kept in GemFire, keyed by its username
 */
public class UserProfileDetails implements UserDetails {

	private String username;

	private String password;

	/**
	 * Stores both values as given, with no checks, and the getters return them unchanged.
	 */
	public UserProfileDetails(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	public String getUsername() {
		return username;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// The list from Collections.emptyList is immutable, so callers cannot add authorities to
		// it.
		return Collections.emptyList();
	}
}
