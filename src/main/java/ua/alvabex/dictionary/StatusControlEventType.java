package ua.alvabex.dictionary;

/**
 * The deal change that a status-control event reports; its CreditInfoData carries the deal.
 */
public enum StatusControlEventType {
    NEW_DEAL,
    DEAL_CLOSED,
    DEAL_OVERDUE
}
