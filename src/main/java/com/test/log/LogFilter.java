package com.test.log;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

@WebFilter(urlPatterns = {"/*"}, filterName = "LogFilter")
public class LogFilter implements Filter {

    // The filter configuration object we are associated with. If
    // this value is null, this filter instance is not currently
    // configured.
    private FilterConfig filterConfig = null;

    public void destroy() {
    }

    /**
     * Init method for this filter
     */
    public void init(FilterConfig fConfig) throws ServletException {
        this.filterConfig = fConfig;
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        // Only URIs containing "/pages" in any letter case are timed; other requests pass through
        // without touching the thread-local stack.
        if (request.getRequestURI().toLowerCase().contains("/pages")) {
            TimeLogger.beginLog(getClass(), "LogFilter: " + request.getRequestURI());
        }

        try {
            chain.doFilter(servletRequest, servletResponse);
        } finally {
            // Repeats the same URI test as the begin side so that every pushed entry gets exactly one
            // pop on this thread, also when the chain throws.
            if (request.getRequestURI().toLowerCase().contains("/pages")) {
                TimeLogger.endLog();
            }
        }
    }

    public String toString() {
        if (this.filterConfig == null) {
            return "LogFilter()";
        }
        // Prints the configuration only once init has set it.
        StringBuffer sb = new StringBuffer("LogFilter(");
        sb.append(this.filterConfig);
        sb.append(")");
        return sb.toString();
    }

    public FilterConfig getFilterConfig() {
        return filterConfig;
    }

    public void setFilterConfig(FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }

}
