/*
 * Reuses AGUserViewModel's stored-user loading for the account screen.
 */
package com.norbelia.total.viewmodel

class AccountAndSafeViewModel : AGUserViewModel()
