#!/usr/bin/perl -i
# Rewrites a library's res file in place so that Debian's aapt 1 accepts it:
# aapt2-only <id/> tags, format= on android: attrs, and forward @id/ references outside values/.
use strict; use warnings;
my $in_values = grep { m{/values[^/]*/[^/]+\.xml$} } @ARGV;
while (<>) {
    if ($ARGV =~ m{/values[^/]*/[^/]+\.xml$}) {
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")}{$1$2}g;
    } else {
        s{"\@id/}{"\@+id/}g;
    }
    print;
}
