/*
 * Immutable value holder for one account: its id, name and description. Both strings must be
 * non-null at construction, and equality, hashing and the text form cover all three fields.
 */
package selmerex.com.diablostoragemanager.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountModel implements Serializable {

    private final int accountId;

    private final String account;

    private final String description;

    /**
     * account and description must be non-null; passing null for either throws at once.
     */
    public AccountModel(int accountId, String account, String description) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(description, "description");
        this.accountId = accountId;
        this.account = account;
        this.description = description;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AccountModel) {
            AccountModel accountModel = (AccountModel) obj;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.accountId != accountModel.accountId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, accountModel.account)) {
                return false;
            }
            if (Intrinsics.areEqual(this.description, accountModel.description)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Combines the fields with a factor of 31: for accountId 1 the result is (31 +
        // account.hashCode()) * 31 + description.hashCode(), so equal models get equal hashes.
        return this.description.hashCode() + ((this.account.hashCode() + (this.accountId * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccountModel(accountId=");
        sb.append(this.accountId);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", description=");
        return sb.append(this.description).append(')').toString();
    }
}
